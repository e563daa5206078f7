// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

/**
 * An immutable url on a context; segments and keys go before any query part.
 */
public final class ContextPath {

    private final Context context;

    private final String path;

    // "" or the part of the url from "?" on
    private final String query;

    public ContextPath(Context context, String url) {
        int i = url.indexOf('?');
        this.context = context;
        this.path = i < 0 ? url : url.substring(0, i);
        this.query = i < 0 ? "" : url.substring(i);
    }

    private ContextPath(Context context, String path, String query) {
        this.context = context;
        this.path = path;
        this.query = query;
    }

    public Context context() {
        return context;
    }

    public ContextPath addSegment(String segment) {
        return new ContextPath(context, path + "/" + segment, query);
    }

    // (1) for an unnamed key, (ID=1,Name='Pen') for named ones
    public ContextPath addKeys(NameValue... keys) {
        StringBuilder b = new StringBuilder("(");
        for (NameValue key : keys) {
            if (b.length() > 1) {
                b.append(",");
            }
            if (key.name == null) {
                b.append(key.value);
            } else if (key.value instanceof String) {
                b.append(key.name).append("='").append(((String) key.value).replace("'", "''")).append("'");
            } else {
                b.append(key.name).append("=").append(key.value);
            }
        }
        return new ContextPath(context, path + b.append(")"), query);
    }

    public ContextPath clearQueries() {
        return new ContextPath(context, path, "");
    }

    public String toUrl() {
        return path + query;
    }

}
