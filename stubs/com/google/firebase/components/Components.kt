// Stand-in for Firebase components (com.google.firebase.components): registrars and provider sets.
package com.google.firebase.components

import com.google.firebase.inject.Provider

class Component<T>(@JvmField val name: String)

interface ComponentRegistrar {
    fun getComponents(): List<Component<*>>
}

interface ComponentRegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>>
}

/** The providers of a set dependency. */
class LazySet {
    @JvmField val providers = mutableSetOf<Provider<*>>()
}

/** The provider of an optional dependency, once one is known. */
class OptionalProvider {
    @JvmField var provider: Provider<*>? = null
}

object ComponentRuntime {
    @JvmStatic fun b(set: LazySet, provider: Provider<*>) { set.providers.add(provider) }
    @JvmStatic fun d(optional: OptionalProvider, provider: Provider<*>) { optional.provider = provider }
}
