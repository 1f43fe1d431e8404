/*
 * Holds one team saved for an event: a fixed UUID identity, an event name, a date, a sponsor,
 * notes, a chosen scenario, a four-slot list and an eight-slot list of member names. New instances
 * get a random id, the current date and a default sponsor. EquipoEventoCursorWrapper instead
 * builds an instance from the stored id and then overwrites every other field with values from a
 * database row. The setters store their argument as given, with no checks.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import java.util.Date;
import java.util.UUID;

//Esta clase define el equipo de un evento como un objeto
public class EquipoEvento {


    /**
     * Has no setter, so the id given at construction stays fixed for the object's lifetime.
     */
    private UUID mId;
    private String mEventoNombre;
    /**
     * Starts as the moment of construction unless a setter replaces it.
     */
    private Date mFechaEvento;
    private String mObservacionesEquipo;
    private String mSponsorEvento;
    /**
     * The eight-slot list, one name per field; slots never set stay null.
     */
    private String mEquipo8Aristo1, mEquipo8Aristo2, mEquipo8Aristo3, mEquipo8Aristo4, mEquipo8Aristo5, mEquipo8Aristo6, mEquipo8Aristo7, mEquipo8Aristo8;
    /**
     * The four-slot list, filled and left null in the same way as the eight-slot one.
     */
    private String mEquipo4Aristo1, mEquipo4Aristo2, mEquipo4Aristo3, mEquipo4Aristo4;
    private String mEscenarioElegido;

    /**
     * A new team gets a random id, and then the defaults from the other constructor.
     */
    public EquipoEvento() {
        this(UUID.randomUUID());
    }

    /**
     * Only the id comes from the caller; the date and sponsor are defaults that a loader can
     * replace through the setters.
     */
    public EquipoEvento(UUID id) {
        mId = id;
        mFechaEvento = new Date();
        mSponsorEvento = "Vissiorama";
    }

    public UUID getId() {
        return mId;
    }

    public String getEventoNombre() {
        return mEventoNombre;
    }

    public void setEventoNombre(String nombreEvento) {
        mEventoNombre = nombreEvento;
    }

    /**
     * Returns the stored Date object itself, so changing it through this reference also changes
     * the team's date.
     */
    public Date getFechaEvento() {
        return mFechaEvento;
    }

    public void setFechaEvento(Date fechaEvento) {
        mFechaEvento = fechaEvento;
    }

    public String getObservacionesEquipo() {
        return mObservacionesEquipo;
    }

    public void setObservacionesEquipo(String observacionesEquipo) {
        mObservacionesEquipo = observacionesEquipo;
    }

    public String getSponsorEvento() {
        return mSponsorEvento;
    }

    public void setSponsorEvento(String sponsorEvento) {
        mSponsorEvento = sponsorEvento;
    }

    /**
     * Each getter and setter pair maps one slot to the matching aristo column in EquipoDBSchema.
     */
    public String getEquipo8Aristo1() {
        return mEquipo8Aristo1;
    }

    public void setEquipo8Aristo1(String mEquipo8Aristo1) {
        this.mEquipo8Aristo1 = mEquipo8Aristo1;
    }

    public String getEquipo8Aristo2() {
        return mEquipo8Aristo2;
    }

    public void setEquipo8Aristo2(String mEquipo8Aristo2) {
        this.mEquipo8Aristo2 = mEquipo8Aristo2;
    }

    public String getEquipo8Aristo3() {
        return mEquipo8Aristo3;
    }

    public void setEquipo8Aristo3(String mEquipo8Aristo3) {
        this.mEquipo8Aristo3 = mEquipo8Aristo3;
    }

    public String getEquipo8Aristo4() {
        return mEquipo8Aristo4;
    }

    public void setEquipo8Aristo4(String mEquipo8Aristo4) {
        this.mEquipo8Aristo4 = mEquipo8Aristo4;
    }

    public String getEquipo8Aristo5() {
        return mEquipo8Aristo5;
    }

    public void setEquipo8Aristo5(String mEquipo8Aristo5) {
        this.mEquipo8Aristo5 = mEquipo8Aristo5;
    }

    public String getEquipo8Aristo6() {
        return mEquipo8Aristo6;
    }

    public void setEquipo8Aristo6(String mEquipo8Aristo6) {
        this.mEquipo8Aristo6 = mEquipo8Aristo6;
    }

    public String getEquipo8Aristo7() {
        return mEquipo8Aristo7;
    }

    public void setEquipo8Aristo7(String mEquipo8Aristo7) {
        this.mEquipo8Aristo7 = mEquipo8Aristo7;
    }

    public String getEquipo8Aristo8() {
        return mEquipo8Aristo8;
    }

    public void setEquipo8Aristo8(String mEquipo8Aristo8) {
        this.mEquipo8Aristo8 = mEquipo8Aristo8;
    }

    public String getEquipo4Aristo1() {
        return mEquipo4Aristo1;
    }

    public void setEquipo4Aristo1(String mEquipo4Aristo1) {
        this.mEquipo4Aristo1 = mEquipo4Aristo1;
    }

    public String getEquipo4Aristo2() {
        return mEquipo4Aristo2;
    }

    public void setEquipo4Aristo2(String mEquipo4Aristo2) {
        this.mEquipo4Aristo2 = mEquipo4Aristo2;
    }

    public String getEquipo4Aristo3() {
        return mEquipo4Aristo3;
    }

    public void setEquipo4Aristo3(String mEquipo4Aristo3) {
        this.mEquipo4Aristo3 = mEquipo4Aristo3;
    }

    public String getEquipo4Aristo4() {
        return mEquipo4Aristo4;
    }

    public void setEquipo4Aristo4(String mEquipo4Aristo4) {
        this.mEquipo4Aristo4 = mEquipo4Aristo4;
    }

    /**
     * Stored as a plain string, which the code does not check against any set of scenarios.
     */
    public String getEscenarioElegido() {
        return mEscenarioElegido;
    }

    public void setEscenarioElegido(String escenario) {
        mEscenarioElegido = escenario;
    }
}
