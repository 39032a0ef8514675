/*
 * Sends a plain UTF-8 text email with JavaMail, taking session settings such as the SMTP host and
 * sender from the system properties. setMessage must run first to set the recipient and body.
 */
package server;

import javax.mail.*;
import javax.mail.internet.*;

public class EmailUtilities {

    private String destination, text;

    public void setMessage(String destination, String text) {
        this.destination = destination;
        this.text = text;
    }

    public boolean enviaCorreo() {
        try {
            var message = new MimeMessage(Session.getInstance(System.getProperties()));
            message.setFrom();
            message.setRecipients(Message.RecipientType.TO, destination);
            message.setText(text, "UTF-8");
            Transport.send(message);
            return true;
        } catch (MessagingException e) {
            // Any send failure becomes false rather than an exception.
            return false;
        }
    }
}
