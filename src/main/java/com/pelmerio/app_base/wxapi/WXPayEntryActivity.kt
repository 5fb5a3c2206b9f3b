/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.pelmerio.app_base.wxapi

class WXPayEntryActivity
