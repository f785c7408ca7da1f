// Stand-in for Rong Cloud IMKit (IPluginModule) in this build.
package io.rong.imkit.conversation.extension.component.plugin;

public interface IPluginModule {
}
