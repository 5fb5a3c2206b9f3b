/*
 * Holds one mutable Int, collectionType, which any holder of the instance can read and reassign.
 */
package com.pelmerio.app_base.event

class CollectionEvent(var collectionType: Int)
