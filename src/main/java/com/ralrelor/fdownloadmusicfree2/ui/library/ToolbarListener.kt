package com.ralrelor.fdownloadmusicfree2.ui.library

/** The parent a library page expects to hold its toolbar. */
interface ToolbarListener
