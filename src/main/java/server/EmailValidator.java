package server;

public class EmailValidator {

    public static boolean validateEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.\\w+");
    }
}
