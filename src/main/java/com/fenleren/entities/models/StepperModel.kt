package com.fenleren.entities.models

class StepperModel
