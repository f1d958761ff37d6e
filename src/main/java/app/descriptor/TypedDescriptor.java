package app.descriptor;

import app.annotation.NonNull2;
import app.type.DescriptorType;

import kotlin.reflect.jvm.internal.impl.descriptors.GGOf8Lv_2;

/**
 * 类型保留描述符
 */
public interface TypedDescriptor extends GGOf8Lv_2 {
    /**
     * 获取返回类型
     *
     */
    @NonNull2
    DescriptorType getReturnType();
}
