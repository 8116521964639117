package callbacks

/** What AppUtils.process hands its result to. */
interface Completion
