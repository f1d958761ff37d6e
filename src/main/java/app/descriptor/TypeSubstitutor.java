package app.descriptor;

import app.annotation.NonNull2;
import app.type.DescriptorType;

/**
 * 类型替换器
 */
public interface TypeSubstitutor {
    /**
     * 替换类型
     *
     */
    @NonNull2
    TypedDescriptor substitute(@NonNull2 DescriptorType type);
}
