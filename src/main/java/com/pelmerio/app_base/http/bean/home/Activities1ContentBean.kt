/*
 * Pairs one main card with a list of follow cards; both default to null.
 */
package com.pelmerio.app_base.http.bean.home

data class Activities1ContentBean (

    var main: Activities1CardContentBean? = null,
    var follows: List<Activities1CardContentBean>? = null,
)
