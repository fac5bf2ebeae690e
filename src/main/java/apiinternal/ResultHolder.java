package apiinternal;

/** Receives the result of an API call. */
public abstract class ResultHolder {

    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
