package com.elvivan.module.common.activity;

/**
 * o must be an AIVideoPlayerActivity. os[0] goes through a conversion call, not a plain cast.
 */
public class AIVideoPlayerRequestDownloadPermissionInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((AIVideoPlayerActivity) o)
                .requestDownloadVideoPermission$$321d75fa792f4a6b12cab06648d23ef9$$AndroidAOP(OGfxLx.xx8Ox8tv8t.LtttLttL(os[0]));
        return null;
    }
}
