/*
 * Supplies the shared fixture: a schema loaded once into in-memory HSQLDB, an embedded container
 * serving the facade, and a truncation before each test. Helpers open direct JDBC connections to
 * the same database, so tests can seed rows and inspect what the bean wrote. assertRecusa checks
 * that a facade call fails with a given message key.
 */
package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.ixvatia.bsad.exception.IntegrationException;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base dos testes: OpenEJB embarcado com o módulo implantado e o DataSource
 * jdbc/ControleAcessoDS num HSQLDB em memória com o esquema carregado. Os
 * testes chamam a fachada obtida pela home, como um cliente.
 */
public abstract class ControleAcessoTesteBase {

    /**
     * The same URL is given to the container resource below, so the bean and these helpers share
     * one database.
     */
    private static final String URL = "jdbc:hsqldb:mem:controleacesso";

    protected static ControleAcessoSessionFacade fachada;

    @BeforeClass
    public static void iniciarContainer() throws Exception {
        // The static facade is shared by all subclasses, so only the first test class loads the
        // schema and starts the container.
        if (fachada != null) {
            return;
        }
        try (InputStream esquema = ControleAcessoTesteBase.class.getResourceAsStream("/controleacesso.sql");
                Scanner scanner = new Scanner(esquema, "UTF-8")) {
            // The \A delimiter reads the whole script as one token. Text after -- is then stripped
            // and the rest is split on ';', so statements must not contain either sequence inside
            // string literals.
            for (String comando : scanner.useDelimiter("\\A").next().replaceAll("--.*", "").split(";")) {
                if (!comando.trim().isEmpty()) {
                    executar(comando);
                }
            }
        }
        Properties propriedades = new Properties();
        propriedades.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        // Defines the ControleAcessoDS resource on the HSQLDB URL, so the bean's connections reach
        // the schema loaded above.
        propriedades.put("ControleAcessoDS", "new://Resource?type=DataSource");
        propriedades.put("ControleAcessoDS.JdbcDriver", "org.hsqldb.jdbcDriver");
        propriedades.put("ControleAcessoDS.JdbcUrl", URL);
        Context contexto = new InitialContext(propriedades);
        ControleAcessoSessionFacadeHome home = (ControleAcessoSessionFacadeHome) contexto
                .lookup("ControleAcessoSessionFacadeRemoteHome");
        fachada = home.create();
    }

    /** Cada teste começa com o banco vazio. */
    @Before
    public void limparBanco() throws Exception {
        // Empties every table in PUBLIC and restarts identity counters, so generated user codes
        // begin again in each test. NO CHECK lets truncation ignore foreign keys.
        executar("TRUNCATE SCHEMA PUBLIC RESTART IDENTITY AND COMMIT NO CHECK");
    }

    /**
     * Opens a new connection per statement and binds parameters by position, starting at 1.
     */
    protected static void executar(String sql, Object... parametros) throws Exception {
        try (Connection conexao = DriverManager.getConnection(URL, "SA", "");
                PreparedStatement ps = conexao.prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                ps.setObject(i + 1, parametros[i]);
            }
            ps.executeUpdate();
        }
    }

    /** Chamada à fachada que deve ser recusada. */
    protected interface Chamada {
        /**
         * Allows lambdas that throw checked exceptions, which Runnable does not.
         */
        void executar() throws Exception;
    }

    /** Verifica que a chamada lança IntegrationException com a chave. */
    protected static void assertRecusa(String chave, Chamada chamada) throws Exception {
        // Fails if the call returns normally. Exceptions of other types propagate and error the
        // test, and the message must equal the expected key.
        try {
            chamada.executar();
            fail("esperava IntegrationException " + chave);
        } catch (IntegrationException e) {
            assertEquals(chave, e.getMessage());
        }
    }

    /** Linhas de uma consulta, cada uma com os valores das suas colunas. */
    protected static List<List<Object>> consultar(String sql) throws Exception {
        // Returns every row of the query as a list of getObject values, in column order, with
        // columns numbered from 1.
        List<List<Object>> linhas = new ArrayList<List<Object>>();
        try (Connection conexao = DriverManager.getConnection(URL, "SA", "");
                ResultSet rs = conexao.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                List<Object> linha = new ArrayList<Object>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    linha.add(rs.getObject(i));
                }
                linhas.add(linha);
            }
        }
        return linhas;
    }

}
