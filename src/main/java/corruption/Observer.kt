package corruption

import androidx.datastore.core.CorruptionException

/** Told when stored data is found corrupt; gives the data to go on with, or throws. */
interface Observer {
    fun handleCorruption(exception: CorruptionException): Any
}
