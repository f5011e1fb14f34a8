// Stands in for media3 ExtractorOutput: m gives a track's output, A takes the seek map, c ends the tracks.
package i1;

public interface r_2 {
    H_2 m(int id, int type);

    void A(B_2 seekMap);

    void c();
}
