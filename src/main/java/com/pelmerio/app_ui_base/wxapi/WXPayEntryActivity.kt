/*
 * Declares an empty public class with no members, fields or behaviour.
 */
package com.pelmerio.app_ui_base.wxapi

public class WXPayEntryActivity
