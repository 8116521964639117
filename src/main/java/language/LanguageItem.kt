package language

/** A language of the language dialog: its code ("" = the system's) and the label shown. */
class LanguageItem(val languageCode: String, val displayName: String)
