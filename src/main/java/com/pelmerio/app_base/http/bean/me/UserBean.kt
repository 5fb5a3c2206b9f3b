/*
 * Groups user info, an AttemptBean and a token; every field has a default, so it can be built with
 * no arguments.
 */
package com.pelmerio.app_base.http.bean.me

data class UserBean(var userInfo: UserInfoBean?= null,
                    var userDestroy: AttemptBean?= null,
                    var token: String= "")
