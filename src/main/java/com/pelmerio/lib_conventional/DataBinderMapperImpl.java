package com.pelmerio.lib_conventional;

/**
 * Mapper of a module without data-bound layouts: like data_base's, it binds nothing itself and hands on
 * to its dependencies.
 */
public class DataBinderMapperImpl extends com.pelmerio.data_base.DataBinderMapperImpl {
}
