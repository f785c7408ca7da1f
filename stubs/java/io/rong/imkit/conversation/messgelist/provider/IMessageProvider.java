// Stand-in for Rong Cloud IMKit (IMessageProvider) in this build: the type of a message bubble
// provider.
package io.rong.imkit.conversation.messgelist.provider;

public interface IMessageProvider<T> {
}
