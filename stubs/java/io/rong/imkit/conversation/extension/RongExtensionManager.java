// Stand-in for Rong Cloud IMKit (RongExtensionManager) in this build: keeps the extension config.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private DefaultExtensionConfig mExtensionConfig;

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        mExtensionConfig = config;
    }
}
