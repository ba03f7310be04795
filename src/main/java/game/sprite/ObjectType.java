package game.sprite;

/**
 * Список типов игровых объектов.
 */
public enum ObjectType {

    /** Стена **/
    WALL(0),
    /** Коробка **/
    BOX(1),
    /** Нормальный враг **/
    ENEMY_NORMAL(2),
    /** Пуля **/
    BULLET(3),
    /** Быстрый враг **/
    ENEMY_FAST(4),
    /** Медленный враг **/
    ENEMY_SLOW(5),
    /** Сильный враг **/
    ENEMY_STRONG(6),
    /** Мелкий враг **/
    ENEMY_SMALL(7),
    /** Враг с двумя выстрелами **/
    ENEMY_TWO_SHOTS(8),
    /** Очень сильный враг **/
    ENEMY_VERY_STRONG(9);

    /**
     * Each code keys one SpriteFactory in GameResources.initEntities, so codes must stay distinct.
     * They now match declaration order, but they are set separately.
     */
    private int code;

    ObjectType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
