// Stand-in for Rong Cloud IMKit (ConversationConfig) in this build: keeps the message bubble
// providers, keyed by the provider class each one replaces.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConversationConfig {

    private final Map<Class<?>, IMessageProvider<?>> mProviders = new LinkedHashMap<>();

    public void replaceMessageProvider(Class<?> oldProviderClass, IMessageProvider<?> provider) {
        mProviders.put(oldProviderClass, provider);
    }
}
