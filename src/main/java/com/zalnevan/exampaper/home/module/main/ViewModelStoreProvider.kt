/*
 * Supplies a ViewModelStore on demand: each call asks ownerProducer for an owner again and returns
 * that owner's store.
 */
package com.zalnevan.exampaper.home.module.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
