/*
 * Tests EJB against an in-memory H2 database. The static block seeds it with user a and three
 * messages by setting bd.url before any query runs.
 */
package server;

import static org.junit.Assert.*;

import org.junit.Test;

public class EJBTest {

    static {
        System.setProperty("bd.url", "jdbc:h2:mem:x;INIT=RUNSCRIPT FROM 'classpath:bd.sql'\\;INSERT INTO usuarios VALUES ('a')\\;"
                + "INSERT INTO mensajes VALUES (1,'a','b','1'),(2,'a','c','2'),(3,'b','a','3')");
    }

    EJB ejb = new EJB();

    @Test
    public void validateUser() {
        // Points bd.url at an unseeded database. setProperty returns the old URL, which is
        // restored afterwards.
        var url = System.setProperty("bd.url", "jdbc:h2:mem:x");
        assertEquals(2, ejb.validateUser("a"));
        System.setProperty("bd.url", url);
        assertEquals(0, ejb.validateUser("a"));
        assertEquals(1, ejb.validateUser("b"));
    }

    @Test
    public void getOnlineMessages() {
        // Messages 1 and 3 join a and b, while message 2 goes to c and is left out.
        assertEquals("[MessageArchive[emisor=a, mensaje=1], MessageArchive[emisor=b, mensaje=3]]",
                ejb.getOnlineMessages("b", "a").toString());
    }

    @Test
    public void validateEmail() {
        assertTrue(ejb.validateEmail("a@b.c"));
        assertFalse(ejb.validateEmail("ana@"));
    }

    @Test
    public void sendEmail() {
        assertNull(ejb.sendEmail("a@b.c"));
    }

    @Test
    public void getAmazonClient() {
        assertNotNull(ejb.getAmazonClient());
    }
}
