package app.dispatch

/** Runs [owner]'s own method [name] on this object: a library member that the library keeps private. */
fun Any.callPrivate(owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)

/** Reads [owner]'s own field [name] of this object: a library field that the library keeps private. */
fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)
