/*
 * Checks that servicoModuloAcao writes one LOG_MODULO_ACAO row per call, copying the VO's fields,
 * and stamps the call time when the VO has no creation date.
 */
package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.ixvatia.scai.controleacesso.model.vo.LogModuloAcaoVO;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ServicoModuloAcaoTest extends ControleAcessoTesteBase {

    /**
     * All fields are fixed except the date, so the two rows differ only in DATA_CRIACAO_LOG.
     */
    private LogModuloAcaoVO log(Date data) {
        LogModuloAcaoVO log = new LogModuloAcaoVO();
        log.setCodigoModuloSist(10);
        log.setCodigoSist("SCAI");
        log.setCodigoSubSist("WEB");
        log.setCodigoTipoAcao(2);
        log.setCodigoUsuarioControle(7);
        log.setDataCriacaoLog(data);
        return log;
    }

    @Test
    public void registraUmaLinhaPorChamadaComDataDadaOuDaChamada() throws Exception {
        Timestamp dada = Timestamp.valueOf("2020-05-01 10:30:00");
        long antes = System.currentTimeMillis();
        fachada.servicoModuloAcao(log(dada));
        fachada.servicoModuloAcao(log(null));
        // The test expects the first call's row first when ordered by CODIGO_LOG.
        List<List<Object>> linhas = consultar("SELECT CODIGO_MODULO_SIST, CODIGO_SIST, CODIGO_SUB_SIST,"
                + " CODIGO_TIPO_ACAO, CODIGO_USUARIO_CONTROLE, DATA_CRIACAO_LOG FROM LOG_MODULO_ACAO ORDER BY CODIGO_LOG");
        assertEquals(2, linhas.size());
        assertEquals(Arrays.<Object>asList(10, "SCAI", "WEB", 2, 7, dada), linhas.get(0));
        // antes is taken before both calls, so a null date must become a time between then and the
        // read, not a fixed value.
        long registrada = ((Timestamp) linhas.get(1).get(5)).getTime();
        assertTrue(registrada >= antes && registrada <= System.currentTimeMillis());
    }

}
