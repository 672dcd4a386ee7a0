/*
 * A plain holder with public fields; nothing here checks them for null.
 */
package app.hiddenchat.models;

/** A promoted app: its store id, its image address and its title. */
public class AppLink {
    public String url;
    public String image;
    public String title;
}
