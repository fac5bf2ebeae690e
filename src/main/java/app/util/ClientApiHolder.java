package app.util;

/** A logged client's record: the API it speaks. */
public class ClientApiHolder {

    public ClientApi api;
}
