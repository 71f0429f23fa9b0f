/*
 * Holds a person's name, uri, key, flags and icon, compares instances on part of that data, and
 * turns them into an android.app.Person through the nested factory.
 */
package o;

import android.app.Person;
import androidx.core.graphics.drawable.IconCompat;
import java.util.Objects;

public class PersonInfo {
    CharSequence name;
    String uri;
    String key;
    boolean isBot;
    boolean isImportant;
    IconCompat icon;

    @Override
    public boolean equals(Object o) {
       if (o == null) {
          return false;
       } else if (!(o instanceof PersonInfo)) {
          return false;
       } else {
          PersonInfo other = (PersonInfo) o;

          // Names are compared by string form, so a String and a StringBuilder with the same text
          // match, and a null name equals the name "null"; key and icon take no part in equality.
          if (!Objects.equals(
             Objects.toString(this.name),
             Objects.toString(other.name)
          ) || !Objects.equals(this.uri, other.uri)) {
             return false;
          }

          if (!Objects.equals(this.isBot, other.isBot) || !Objects.equals(this.isImportant, other.isImportant)) {
             return false;
          }

          return true;
       }
    }

    @Override
    public int hashCode() {
       return Objects.hash(null, null, false, false);
    }

    /**
     * Stateless helper that maps a PersonInfo onto Person.Builder.
     */
    static class PersonFactory {
      /**
       * The icon is taken from info.icon, or left null when info.icon is null.
       */
      static Person buildPerson(PersonInfo info) {
         // The name, uri and key reach the builder unchanged, including null values.
         Person.Builder builder = new Person.Builder()
            .setName(info.name);

         return builder
            .setIcon(info.icon != null ? info.icon.toIcon() : null)
            .setUri(info.uri)
            .setKey(info.key)
            .setBot(info.isBot)
            .setImportant(info.isImportant)
            .build();
      }
   }
}
