package u1;

import kotlin.jvm.functions.Function4;

/** Function4 under its shortened name. */
public interface b_2 extends Function4<Object, Object, Object, Object, Object> {
}
