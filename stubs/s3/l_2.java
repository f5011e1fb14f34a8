// Stands in for media3 ExtractorOutput's track(id, type) as m_3.
package s3;

public interface l_2 {
    t_2 m_3(int id, int type);
}
