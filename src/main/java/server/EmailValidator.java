/*
 * Checks whether a string has a simple email-address shape.
 */
package server;

public class EmailValidator {

    public static boolean validateEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.\\w+");
    }
}
