// Stand-in for the StartApp SDK's sync helper (only handed to SyncManager here).
package com.startapp.sdk.components;

public class SyncHelper {
}
