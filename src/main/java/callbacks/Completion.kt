package callbacks

/** What d_2.process hands its result to. */
interface Completion
