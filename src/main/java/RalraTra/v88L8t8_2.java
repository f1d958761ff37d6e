package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vOLvOL8x.OfLfGG_2;
import vOLvOL8x.xGxOOLf8v_2;
import vOLvOL8x.xLttvGGLx_2;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {})
@Documented
@xGxOOLf8v_2
@OfLfGG_2()
@xLttvGGLx_2(G888vf_2.class)
public @interface v88L8t8_2 {
}
