/*
 * Supplies ChatModule instances through get(), which builds a new one on every call, while the
 * factory itself is a single shared instance.
 */
package app.factory;

import dagger.internal.G8vxLLGG_2;
import dagger.internal.Lx8ftf8_2;
import dagger.internal.OLvGGLt_2;
import dagger.internal.xGxOOLf8v_2;

@G8vxLLGG_2
@Lx8ftf8_2
@OLvGGLt_2
public final class ChatModuleFactory implements xGxOOLf8v_2<ChatModule> {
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
