package search

/** An online search result as the API server knows it (held in AudioEntity.tag); its stream link is fetched by id. */
class VideoEntity(@JvmField val id: String)
