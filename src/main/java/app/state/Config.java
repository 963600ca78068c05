/*
 * Plain mutable fields; only level and label have getters, and title and status are read directly.
 */
package app.state;

// Configuration a session node reads its level, title, status and label from.
public class Config {
    public String title;
    public int status;
    public int level;
    public String label;

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }
}
