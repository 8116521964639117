package sources

/** What AppUtils.process reads from. */
interface Source
