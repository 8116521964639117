package common

/** The type of MainActivity.reflectionHelper, which nothing sets. */
class MainCompanion
