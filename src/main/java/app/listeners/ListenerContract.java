/*
 * Merges ListenerBase and SelectionCallback into one interface without adding members.
 */
package app.listeners;

import callbacks.SelectionCallback;

public interface ListenerContract extends ListenerBase, SelectionCallback {
}
