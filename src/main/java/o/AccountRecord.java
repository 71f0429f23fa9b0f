/*
 * Holds an account's id, name, three timestamps, token, tags and metadata, all set once by the
 * constructor; only name can be read from outside the class.
 */
package o;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AccountRecord {
    private String id;
    public final String name;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;
    private String token;
    private List<String> tags;
    private Map<String, Object> metadata;

    public AccountRecord(String id, String name, Date createdAt, Date updatedAt, Date deletedAt, String token, List<String> tags, Map<String, Object> map) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.token = token;
        this.tags = tags;
        // The map is wrapped in a read-only view rather than copied, so a null map throws
        // NullPointerException here.
        this.metadata = java.util.Collections.unmodifiableMap(map);
    }
}
