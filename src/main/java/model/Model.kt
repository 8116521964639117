package model

/** Makes a model loader from the loaders a [Registry] holds. */
interface ModelLoaderFactory {
    fun createModelLoader(registry: Registry): ModelLoader
}

/** Loads data for a model. */
interface ModelLoader

/** The model type whose loaders a factory asks for. */
class ModelType

/** The model loaders registered for each model and data class. */
interface Registry {
    fun getModelLoaders(modelClass: Class<*>, dataClass: Class<*>): List<ModelLoader>
}

/** A loader that tries each of [loaders] in turn, [maxConcurrent] at a time. */
class MultiModelLoader(@JvmField val loaders: List<ModelLoader>, @JvmField val maxConcurrent: Int) : ModelLoader
