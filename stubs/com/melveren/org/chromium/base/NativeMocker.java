// Stand-in for TTNet's Chromium JNI test mocker (JniStaticTestMocker): the type the generated natives glue names.
package com.melveren.org.chromium.base;

public abstract class NativeMocker<T> {
}
