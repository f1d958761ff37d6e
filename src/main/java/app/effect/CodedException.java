/*
 * An exception that carries an integer code beside its message, set at construction and changeable
 * afterwards.
 */
package app.effect;

public class CodedException extends Exception {
    /**
     * Public and mutable, so getCode returns whatever setCode or a direct write stored last, not
     * necessarily the constructor's value.
     */
    public int code;

    public CodedException(int code, @app.annotation.Nullable2 String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
