package sources

/** What d_2.process reads from. */
interface Source
