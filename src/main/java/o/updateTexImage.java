/*
 * An IOException with a message and a public details field that stays null until it is assigned.
 */
package o;

import java.io.IOException;

public class updateTexImage extends IOException {
    public isBold details = null;

    public updateTexImage(String str) {
        super(str);
    }
}
