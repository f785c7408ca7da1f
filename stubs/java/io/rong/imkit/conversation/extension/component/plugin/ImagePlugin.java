// Stand-in for Rong Cloud IMKit (ImagePlugin) in this build.
package io.rong.imkit.conversation.extension.component.plugin;

public class ImagePlugin implements IPluginModule {
}
