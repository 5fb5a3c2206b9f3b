/*
 * Open base class that gives providers a settable routing listener, which starts as null.
 */
package com.pelmerio.app_base.base

import com.pelmerio.app_base.routing.RoutingListener

open class BaseProvider {

    var routingListener: RoutingListener? = null

}
