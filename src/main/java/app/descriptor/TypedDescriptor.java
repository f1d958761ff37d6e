package app.descriptor;

import app.annotation.NonNull2;
import app.type.DescriptorType;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

/**
 * 类型保留描述符
 */
public interface TypedDescriptor extends DeclarationDescriptor {
    /**
     * 获取返回类型
     *
     */
    @NonNull2
    DescriptorType getReturnType();
}
