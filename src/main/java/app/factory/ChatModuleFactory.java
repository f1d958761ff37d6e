/*
 * Supplies ChatModule instances through get(), which builds a new one on every call, while the
 * factory itself is a single shared instance.
 */
package app.factory;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChatModuleFactory implements Factory<ChatModule> {
    @Override
    public ChatModule get() {
        return newInstance();
    }

    public static ChatModuleFactory create() {
        return InstanceHolder.instance();
    }

    public static ChatModule newInstance() {
        return new ChatModule();
    }

    /**
     * INSTANCE is created when this holder class is first initialized, and create() is what
     * triggers that.
     */
    public static final class InstanceHolder {
        public static final ChatModuleFactory INSTANCE = new ChatModuleFactory();

        public static ChatModuleFactory instance() {
            return INSTANCE;
        }
    }
}
