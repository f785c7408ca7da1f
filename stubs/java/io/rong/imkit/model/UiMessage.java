// Stand-in for Rong Cloud IMKit (UiMessage) in this build.
package io.rong.imkit.model;

public class UiMessage {
}
