/*
 * Runs read-only SQL queries against the database named by the bd.url system property, by default
 * a file database built from a classpath script. Callers must read each ResultSet before
 * cerrarConexion closes its connection, as getMensajes does.
 */
package bD;

import java.sql.*;
import java.util.*;

public class BD {

    private Connection conexion;

    private ResultSet consulta(String sql, String... valores) throws SQLException {
        // Each call overwrites conexion, so cerrarConexion closes only the connection from the
        // latest query.
        conexion = DriverManager.getConnection(System.getProperty("bd.url", "jdbc:h2:~/chat;INIT=RUNSCRIPT FROM 'classpath:bd.sql'"));
        try {
            var ps = conexion.prepareStatement(sql);
            for (int i = 0; i < valores.length; i++) ps.setString(i + 1, valores[i]);
            return ps.executeQuery();
        } catch (SQLException e) { cerrarConexion(); throw e; }
    }

    public boolean buscaUsuario(String usuario) throws SQLException {
        return consulta("SELECT 1 FROM usuarios WHERE usuario = ?", usuario).next();
    }

    public List<MessageArchive> getMensajes(String usuario1, String usuario2) {
        var mensajes = new ArrayList<MessageArchive>();
        try {
            // Matches both directions, so ("b","a") returns rows a sent to b and rows b sent to a,
            // oldest id first.
            var rs = consulta("SELECT emisor, mensaje FROM mensajes WHERE (emisor, receptor) IN ((?1, ?2), (?2, ?1)) ORDER BY id", usuario1, usuario2);
            while (rs.next())
                mensajes.add(new MessageArchive(rs.getString(1), rs.getString(2)));
            cerrarConexion();
        } catch (SQLException e) {
            // On failure, returns the rows read so far, possibly none.
            System.out.println("Error con la BD");
        }
        return mensajes;
    }

    public void cerrarConexion() throws SQLException {
        conexion.close();
    }
}
